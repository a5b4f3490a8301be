/*
 * Shows the main layout and, on each press of the button, moves its view flipper on to the next
 * child view.
 */
package traj.daj.MKDAlphabet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ViewFlipper;

public class MKDAlphabetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        final ViewFlipper flipper = findViewById(R.id.viewFlipper1);
        findViewById(R.id.button1).setOnClickListener(v -> flipper.showNext());
    }
}
