// Stand-in for the Zayvius tools library (com.zayviusdigital.android.tools), which no registry
// here serves: a small working replacement with only the members that pelreto calls.
package com.zayviusdigital.android.tools;

import android.content.Context;

import com.zayviusdigital.android.tools.callback.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a JSON asset: ParseJson().getFromAsset(context, name).build().getJSONObject(listener). */
public class Zayvius {
    private Context context;
    private String assetName;

    public static Zayvius ParseJson() {
        return new Zayvius();
    }

    public Zayvius getFromAsset(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
        return this;
    }

    public Zayvius build() {
        return this;
    }

    public void getJSONObject(JSONObjectRequestListener listener) {
        JSONObject json;
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, n);
            }
            json = new JSONObject(text.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException | JSONException e) {
            listener.onError(e.toString());
            return;
        }
        listener.onResponse(json);
    }
}
