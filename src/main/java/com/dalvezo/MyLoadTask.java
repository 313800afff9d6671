/*
 * Downloads the text at the URL passed as the first argument on a background thread. It hands that
 * text, or null on any failure, to DalveZo1sdk.changeIsTry on the main thread.
 */
package com.dalvezo;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 异步加载远程配置，加载完成后交给 DalveZo1sdk.changeIsTry（加载不出时为 null）
 */
public class MyLoadTask extends AsyncTask<String, Void, String> {

	@Override
	protected String doInBackground(String... params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(params[0])
					.openConnection();
			// Connect and read waits are each capped at 5 seconds, so an unreachable host ends in
			// null instead of a hanging task.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			// Any status other than 200, redirects included, counts as failure and yields null
			// without reading a body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = is.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			is.close();
			// The bytes are decoded as UTF-8 whatever charset the response declares.
			return out.toString("UTF-8");
		} catch (Exception e) {
			// Every exception, such as a bad URL, a timeout or a read error, is logged and turned
			// into null, so onPostExecute still runs.
			Log.i("MyLoadTask", "加载失败:" + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		DalveZo1sdk.changeIsTry(result);
	}
}
