/*
 * Checked exception that carries an HTTP status, or -1 when HcpService hit an I/O error.
 */
package io.github.h800572003.hcp.exception;

public class HcpCodeExcepton extends Exception {

	private final int code;

	public HcpCodeExcepton(int code, Throwable cause) {
		super("HTTP status " + code, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
