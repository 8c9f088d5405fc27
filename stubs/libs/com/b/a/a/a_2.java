// Stand-in for the obfuscated async HTTP client: hands on to loopj's AsyncHttpClient.
package com.b.a.a;

import com.loopj.android.http.AsyncHttpClient;

public class a_2 extends AsyncHttpClient {
    public void a(int timeout) {
        setTimeout(timeout);
    }

    public void a(String url, p params, h handler) {
        post(url, params, handler);
    }
}
