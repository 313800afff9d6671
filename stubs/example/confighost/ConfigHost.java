/*
 * 替身：远程配置服务器 www.config-host.example。在本机回环地址上以 HTTP 提供 /json/mmd.json；
 * 代码里的 URL 不变，JVM 的 http.proxyHost/http.proxyPort 把请求指向这里。
 */
package example.confighost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ConfigHost {

	/** 在 port 上提供 mmdJson，返回的服务由调用者 stop */
	public static HttpServer start(int port, final String mmdJson) throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/json/mmd.json", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = mmdJson.getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream os = exchange.getResponseBody();
				os.write(body);
				os.close();
			}
		});
		server.start();
		return server;
	}
}
