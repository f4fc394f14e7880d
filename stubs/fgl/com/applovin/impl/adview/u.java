// Stand-in for the AppLovin ad SDK, which no registry serves in this form: its button view, showing a word.
package fgl.com.applovin.impl.adview;

import android.content.Context;
import android.widget.Button;

public class u extends Button
{
    public u(final Context context, final String label)
    {
        super(context);
        setText(label);
    }
}
