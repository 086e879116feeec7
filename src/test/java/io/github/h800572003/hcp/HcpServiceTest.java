/*
 * Tests HcpService against an in-process HcpStub: a put/get/delete round trip, a custom
 * HcpApiMethod, and the codes for a duplicate put, a wrong password and a null path. start binds
 * port 0 so the system picks a free port. The stub and its stored objects are shared by all tests,
 * so each test puts under its own path.
 */
package io.github.h800572003.hcp;

import static org.junit.Assert.*;

import org.junit.*;

import io.github.h800572003.hcp.exception.HcpCodeExcepton;
import io.github.h800572003.hcp.method.delete.IHcpDelete;
import io.github.h800572003.hcp.method.get.*;
import io.github.h800572003.hcp.method.put.IHcpPut;

public class HcpServiceTest {

	static final byte[] TEXT = { 1 };
	static String url;
	IHcpService service = service("secret");

	@BeforeClass
	public static void start() throws Exception {
		url = HcpStub.start(0, "user", "secret").getURI() + "rest";
	}

	static IHcpService service(String password) {
		return new HcpServices().getService(new HcpOption(url, "user", password));
	}

	HcpExample put(String path) throws Exception {
		HcpExample object = new HcpExample(path, TEXT);
		service.execute((IHcpPut) object);
		return object;
	}

	@Test
	public void putGetDeleteClose() throws Exception {
		HcpExample object = put("/object");
		GetHcpInfo info = service.execute((IHcpGet) object);
		assertArrayEquals(TEXT, info.getBytes());
		// The stub reports the uppercase SHA-256 hex of the stored bytes.
		assertEquals("SHA-256 4BF5122F344554C53BDE2EBB8CD2B7E3D1600AD631C385A5D7CCE23C7785459A", info.getValue("X-HCP-Hash", null));
		service.execute((IHcpDelete) object);
		assertEquals(404, assertThrows(HcpCodeExcepton.class, () -> service.execute((IHcpGet) object)).getCode());
		service.close();
		// Once close() has shut the shared client, further requests throw IllegalStateException
		// instead of HcpCodeExcepton.
		assertThrows(IllegalStateException.class, () -> service.execute((IHcpGet) object));
	}

	@Test
	public void apiMethod() throws Exception {
		HcpApiMethod<HcpExample, String> method = (request, context) -> context.getOption().url
				+ request.toHcpPath() + " " + context.getAuthorization();
		// The expected header is the one HcpService derives from user "user" and password
		// "secret".
		assertEquals(url + "/api HCP dXNlcg==:5ebe2294ecd0e0f08eab7690d2a6ee69", service.execute(method, put("/api")));
	}

	@Test
	public void errors() throws Exception {
		HcpExample object = put("/errors");
		// A second put on the same path hits the stub's putIfAbsent and gets 409.
		assertEquals(409, assertThrows(HcpCodeExcepton.class, () -> service.execute((IHcpPut) object)).getCode());
		IHcpService wrong = service("wrong");
		assertEquals(403, assertThrows(HcpCodeExcepton.class, () -> wrong.execute((IHcpGet) object)).getCode());
		// The null path fails in check() before any request is sent.
		assertThrows(NullPointerException.class, () -> wrong.execute((IHcpPut) new HcpExample(null, TEXT)));
	}
}
