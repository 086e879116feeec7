// In-memory stand-in for an HCP namespace's REST interface, on localhost.
package io.github.h800572003.hcp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.*;

import org.apache.commons.codec.digest.DigestUtils;
import org.eclipse.jetty.server.*;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.util.IO;

public class HcpStub {

	public static Server start(int port, String user, String password) throws Exception {
		String authorization = new HcpService(new HcpOption(null, user, password)).getAuthorization();
		// Objects live only in this map, so they are lost when the server stops, unlike a real HCP
		// namespace.
		ConcurrentHashMap<String, byte[]> objects = new ConcurrentHashMap<>();
		Server server = new Server(new InetSocketAddress("localhost", port));
		server.setHandler(new AbstractHandler() {
			public void handle(String path, Request base, HttpServletRequest request, HttpServletResponse response)
					throws IOException {
				base.setHandled(true);
				String method = request.getMethod();
				byte[] object = method.equals("PUT") ? IO.readBytes(request.getInputStream()) : objects.get(path);
				int status = !authorization.equals(request.getHeader("Authorization")) ? 403
						: method.equals("PUT") ? (objects.putIfAbsent(path, object) == null ? 201 : 409)
						: method.equals("DELETE") ? (objects.remove(path) == null ? 404 : 200)
						: object == null ? 404 : 200;
				response.setStatus(status);
				if (status < 300) {
					response.setHeader("X-HCP-Hash", "SHA-256 " + DigestUtils.sha256Hex(object).toUpperCase());
					response.getOutputStream().write(method.equals("GET") ? object : new byte[0]);
				}
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1], args[2]).join();
	}
}
