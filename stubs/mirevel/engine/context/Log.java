// Stand-in for the maker's engine log: prints each line on standard output, errors on standard error.
package mirevel.engine.context;

public class Log {
    public static void info(String format, Object... args) {
        System.out.println(String.format(format, args));
    }

    public static void error(Throwable t, String message) {
        System.err.println(message + ": " + t);
    }
}
