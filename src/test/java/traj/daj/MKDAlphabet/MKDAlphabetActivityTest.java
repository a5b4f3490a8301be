/*
 * Robolectric tests that start the app through its launch intent and then check what its image
 * views show. One test checks the three images on the first page. The other presses the button
 * once per letter and once more, checking each page's id and both letter images. Resource ids are
 * looked up by name, which ties each letter to the ids bukva, cap_ and low_ plus that letter.
 */
package traj.daj.MKDAlphabet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MKDAlphabetActivityTest {
    /**
     * Letters in page order, with a first, so that the loop's extra pass lands back on index 0.
     */
    private static final String[] LETTERS = "a b v g d gj e zh z dz i j k l lj m n nj o p r s t kj u f h c ch dj sh".split(" ");

    /**
     * Returns the resource id that the view's current drawable was created from, read through
     * Robolectric's shadow.
     */
    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static MKDAlphabetActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the package's launch intent does not name this activity.
        assertEquals(MKDAlphabetActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MKDAlphabetActivity.class, intent).setup().get();
    }

    @Test
    public void startShowsLetterA() {
        MKDAlphabetActivity activity = launch();
        assertEquals(R.drawable.cap_a, shown(activity.findViewById(R.id.imageView1)));
        assertEquals(R.drawable.low_a, shown(activity.findViewById(R.id.imageView2)));
        assertEquals(R.drawable.airplane, shown(activity.findViewById(R.id.imageView3)));
    }

    @Test
    public void buttonStepsThroughTheAlphabetAndBackToA() {
        MKDAlphabetActivity activity = launch();
        ViewFlipper flipper = activity.findViewById(R.id.viewFlipper1);
        // Runs LETTERS.length + 1 times: with 31 letters, the last pass has i = 31 and index 0,
        // which checks that the flipper wraps back to a.
        for (int i = 0; i <= LETTERS.length; i++) {
            String letter = LETTERS[i % LETTERS.length];
            // The first page's id is plain bukva, while every other page's id is bukva followed by
            // its letter.
            String suffix = letter.equals("a") ? "" : letter;
            ViewGroup page = (ViewGroup) flipper.getCurrentView();
            ViewGroup row = (ViewGroup) page.getChildAt(0);
            assertEquals(letter, id("bukva" + suffix, "id"), page.getId());
            assertEquals(letter, id("cap_" + letter, "drawable"), shown((ImageView) row.getChildAt(0)));
            assertEquals(letter, id("low_" + letter, "drawable"), shown((ImageView) row.getChildAt(1)));
            activity.findViewById(R.id.button1).performClick();
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a missing resource shows up as an expected
     * value of 0.
     */
    private static int id(String name, String type) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
