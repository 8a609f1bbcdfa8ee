package com.sellevan.fenqiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.sellevan.fenqiba.ui.PermissionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The start: the manifest's launcher activity opens the consent screen. The README's start command
 * runs this test, which prints what the first screen shows.
 */
public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensConsentScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        Class<? extends Activity> type = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity first = launch(type, main);

        PermissionActivity screen = (PermissionActivity) first;
        TextView appName = screen.findViewById(R.id.tv_appName);
        TextView content = screen.findViewById(R.id.tv_content);
        System.out.println("First screen: " + type.getSimpleName());
        for (int id : new int[]{R.id.tv_appName, R.id.tv1, R.id.tv_content, R.id.tv_no, R.id.tv}) {
            System.out.println("  " + ((TextView) screen.findViewById(id)).getText());
        }
        assertEquals(screen.getString(R.string.app_name), appName.getText().toString());
        assertTrue(content.getText().toString().contains("《服务协议》"));
        assertTrue(content.getText().toString().contains("《隐私政策》"));
    }
}
