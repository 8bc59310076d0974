// Stand-in for UC's game SDK (no registry serves it): a plain Activity.
package cn.uc.gamesdk.sa.activity;

import android.app.Activity;

public class UCSdkActivity extends Activity {
}
