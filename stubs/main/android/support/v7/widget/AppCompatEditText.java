/*
 * Stand-in for the support library's AppCompatEditText (com.android.support:appcompat-v7, not
 * served here), the base class of the served MaterialEditText 2.1.4, which was built before
 * AndroidX: it is AndroidX's AppCompatEditText under the old name.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
