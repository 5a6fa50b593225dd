// Stand-in for the LayaAir engine's runtime (a game engine, not rebuilt here): no JavaScript runs.
// Each script that the Java side hands to the game is logged and kept, so a run or a test can read
// what reached the script side.
package layaair.game.browser;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ConchJNI {
    public static final List<String> m_RunScripts = new ArrayList<String>();

    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS: " + script);
        m_RunScripts.add(script);
    }
}
