/*
 * Checks config parsing and page generation against a local HTTP server. Each test writes a small
 * XML config whose root URL points at the server, parses it with the temporary folder as output
 * root, then calls the generator. The handler records the request method and query so the test can
 * see what the generator sent. A second test points the config at a closed port to check the
 * network error message.
 */
package hn.cartel.common.utils.staticpage;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 静态页面配置的解析,以及对本机HTTP服务的静态化
 */
public class StaticPageTest {
	/**
	 * Holds both the config file and the generated pages; removed after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private HttpServer server;

	private String query;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, read back through getAddress().
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/app/index.action", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				// Recorded for the assertion on method and query.
				query = exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery();
				byte[] body = "<html>front</html>".getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private void parse(int port) throws Exception {
		File xml = tmp.newFile();
		OutputStream out = new FileOutputStream(xml);
		// The second page has only a lowercase method, testing both the default and the
		// upper-casing.
		out.write(("<pages root=\"http://localhost:" + port + "/app\">"
				+ "<page modelId=\"index\"><url>index.action?a=1</url><pagepath>html</pagepath>"
				+ "<filename>index.html</filename></page>"
				+ "<page modelId=\"post\"><method>post</method></page></pages>").getBytes("UTF-8"));
		out.close();
		// The second argument is the directory that pagepath is resolved against.
		StaticPageConfigParser.parseXmlByPath(xml.getPath(), tmp.getRoot().getPath());
	}

	@Test
	public void parseAndGenerate() throws Exception {
		parse(server.getAddress().getPort());
		StaticPageMapping mapping = StaticPageConfigParser.getStaticPageMapping();
		assertEquals("http://localhost:" + server.getAddress().getPort() + "/app", mapping.getRootUrl());
		assertEquals("GET", mapping.getPageConfig("index").getMethod());
		assertEquals("POST", mapping.getPageConfig("post").getMethod());

		assertEquals("静态化成功!", GeneratorStaticPage.createStaticPageByModelId("index"));
		// The generator adds staticparam=yes after the configured a=1.
		assertEquals("GET a=1&staticparam=yes", query);
		File page = new File(tmp.getRoot(), "html/index.html");
		assertEquals("<html>front</html>", new String(Files.readAllBytes(page.toPath()), "UTF-8"));

		// An unknown modelId gives this message and no request.
		assertEquals("config page model error!", GeneratorStaticPage.createStaticPageByModelId("none"));
	}

	@Test
	public void refusedConnection() throws Exception {
		// Binding and closing a socket yields a port with nothing listening, so the request is
		// refused.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		parse(port);
		assertEquals("网络异常", GeneratorStaticPage.createStaticPageByModelId("index"));
	}
}
