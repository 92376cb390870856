// Stand-in for Lottie's LottieAnimationView: setAnimation reads and parses the raw JSON and shows E; no autoplay.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public class LottieAnimationView extends ImageView {
    public final Set<animation.PlaybackAction> K = new HashSet<>();
    public final LottieDrawable E = new LottieDrawable();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = getResources().openRawResource(rawRes)) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Lottie parses compositions on a background task, but this stub reads and parses on
            // the calling thread. It keeps only ip, op and fr, which default to 0, 0 and 30.
            JSONObject c = new JSONObject(out.toString("UTF-8"));
            E.setComposition(c.optDouble("ip", 0), c.optDouble("op", 0), c.optDouble("fr", 30));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition", e);
        }
        setImageDrawable(E);
    }
}
