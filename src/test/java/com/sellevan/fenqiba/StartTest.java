/*
 * Finds the single launcher activity the manifest declares, launches it and checks that it is
 * PermissionActivity showing the app name and both agreement titles. It also prints the launcher
 * class and the texts of five views, giving a text picture of the first screen.
 */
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
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Limiting the query to this package leaves only the app's own launcher entries, and
        // exactly one must exist.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcherIntent, 0);
        assertEquals(1, launchers.size());
        // The class is loaded by the name the manifest gives, so this follows whatever activity is
        // declared as launcher.
        Class<? extends Activity> launcherClass = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity firstScreen = launch(launcherClass, launcherIntent);

        // The cast throws ClassCastException if the launcher is any other activity, so it is part
        // of the check.
        PermissionActivity consentScreen = (PermissionActivity) firstScreen;
        TextView appName = consentScreen.findViewById(R.id.tv_appName);
        TextView content = consentScreen.findViewById(R.id.tv_content);
        System.out.println("First screen: " + launcherClass.getSimpleName());
        // Prints the app name, the heading, the agreement text and both buttons in layout order.
        for (int id : new int[]{R.id.tv_appName, R.id.tv1, R.id.tv_content, R.id.tv_no, R.id.tv}) {
            TextView shownText = consentScreen.findViewById(id);
            System.out.println("  " + shownText.getText());
        }
        assertEquals(consentScreen.getString(R.string.app_name), appName.getText().toString());
        assertTrue(content.getText().toString().contains("《服务协议》"));
        assertTrue(content.getText().toString().contains("《隐私政策》"));
    }
}
