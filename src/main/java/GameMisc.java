/*
 * Returns the compile-time PARTNER_CONF value from the generated BuildConfig, logging it first.
 */
import android.util.Log;

import com.selnevel.game.arrow.BuildConfig;

public class GameMisc 
{
	//通过 BuildConfig.PARTNER_CONF  读取  productFlavors 的值
	public static String PartnerConf() {
		Log.v("###", "###partner:" + BuildConfig.PARTNER_CONF);
		return BuildConfig.PARTNER_CONF;
	}
}
