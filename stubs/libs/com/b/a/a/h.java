// Stand-in for the obfuscated JSON response handler: hands on to loopj's JsonHttpResponseHandler.
package com.b.a.a;

import a.a.a.a.e_2;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

public class h extends JsonHttpResponseHandler {
    public void a(int statusCode, e_2[] headers, JSONObject response) {
    }

    public void a(int statusCode, e_2[] headers, Throwable throwable, JSONObject response) {
    }

    public void d() {
    }

    public void e() {
    }

    @Override
    public void onStart() {
        d();
    }

    @Override
    public void onFinish() {
        e();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        a(statusCode, null, response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        a(statusCode, null, throwable, response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        a(statusCode, null, throwable, (JSONObject) null);
    }
}
