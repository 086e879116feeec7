/*
 * Runs a put, get, print and delete cycle against the endpoint given on the command line. One
 * object serves as the GET, PUT and DELETE request for the same path, and the tests reuse it as
 * their request object.
 */
package io.github.h800572003.hcp;

import java.util.Objects;

import io.github.h800572003.hcp.method.delete.IHcpDelete;
import io.github.h800572003.hcp.method.get.*;
import io.github.h800572003.hcp.method.put.IHcpPut;

// Arguments: URL USER PASSWORD PATH TEXT
public class HcpExample implements IHcpGet, IHcpPut, IHcpDelete {

	private final String path;
	private final byte[] bytes;

	public HcpExample(String path, byte[] bytes) {
		this.path = path;
		this.bytes = bytes;
	}

	public static void main(String[] args) throws Exception {
		IHcpService service = new HcpServices().getService(new HcpOption(args[0], args[1], args[2]));
		HcpExample object = new HcpExample(args[3], args[4].getBytes());
		// The cast picks the execute overload, because the object implements all three interfaces.
		service.execute((IHcpPut) object);
		GetHcpInfo info = service.execute((IHcpGet) object);
		System.out.println(new String(info.getBytes()) + " " + info.getValue("X-HCP-Hash", ""));
		service.execute((IHcpDelete) object);
		service.close();
	}

	public void check() {
		// Only the path is checked, so null bytes pass check().
		Objects.requireNonNull(path);
	}

	public String toHcpPath() {
		return path;
	}

	public byte[] getPutByte() {
		return bytes;
	}
}
