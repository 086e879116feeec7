/*
 * Holds the base URL, which HcpService puts in front of each request path, and the credentials it
 * turns into its Authorization header.
 */
package io.github.h800572003.hcp;

public class HcpOption {

	public final String url;
	public final String user;
	public final String password;

	public HcpOption(String url, String user, String password) {
		this.url = url;
		this.user = user;
		this.password = password;
	}
}
