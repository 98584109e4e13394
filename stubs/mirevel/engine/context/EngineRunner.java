// Stand-in for the maker's engine: calls the component smsWebService with
// <endpoint> <account> <pwd> <mobile> <msg> and prints its return value and RETURNCODE.
package mirevel.engine.context;

import com.mirevel.ApiControllerwsdl.DidWsClient;

public class EngineRunner {
    public static void main(String[] args) {
        int result = DidWsClient.smsWebService(args[0], args[1], args[2], args[3], args[4]);
        System.out.println("return: " + result + "  RETURNCODE: " + Etf.getChildValue("RETURNCODE"));
    }
}
