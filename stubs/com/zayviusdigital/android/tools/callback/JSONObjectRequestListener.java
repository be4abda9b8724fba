// Stand-in for the Zayvius tools library (com.zayviusdigital.android.tools), which no registry
// here serves: a small working replacement with only the members that pelreto calls.
package com.zayviusdigital.android.tools.callback;

import org.json.JSONObject;

/** Gets the parsed JSON, or why it could not be had. */
public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(String error);
}
