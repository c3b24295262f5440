package selrito.election.uk.in;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.sun.net.httpserver.HttpServer;

import electionservice.ElectionService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here, not a test (surefire's default run leaves it out; README's start command
 * runs it): starts the activity of the manifest's launcher intent under Robolectric, with the app
 * pointed at the election-service stand-in on this machine, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        HttpServer service = ElectionService.start(0);
        System.setProperty("election.service", "http://127.0.0.1:" + service.getAddress().getPort() + "/appelection.asmx");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(launcher.getSimpleName() + ": " + screen.getTitle());
        print(screen.findViewById(android.R.id.content));
        service.stop(0);
    }

    private static void print(View view) {
        if (view instanceof Spinner) {
            String[] items = MainActivityTest.items((Spinner) view);
            System.out.println("spinner " + view.getResources().getResourceEntryName(view.getId()) + ": " + Arrays.toString(items));
        } else if (view instanceof Button) {
            System.out.println("button: " + ((Button) view).getText());
        } else if (view instanceof ImageButton) {
            System.out.println("image button: " + view.getContentDescription());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
