// Stand-in for MultiImageSelector (me.nereo.multi_image_selector), an image picker whose real
// library no registry serves. start() opens MultiImageSelectorActivity, which returns the picked
// image's path under EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

public class MultiImageSelector {

    /** Result extra: an ArrayList<String> of the picked images' paths. */
    public static final String EXTRA_RESULT = "select_result";

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /**
     * One image at a time: the picker always returns a single path.
     */
    public MultiImageSelector single() {
        return this;
    }

    /**
     * The picker lists the images already on the device; it has no camera entry.
     */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class), requestCode);
    }
}
