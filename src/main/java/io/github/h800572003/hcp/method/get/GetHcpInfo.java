/*
 * Result of a GET: the response metadata kept by BaseHcpInfo plus the body bytes that HcpService
 * copies out before it closes the response.
 */
package io.github.h800572003.hcp.method.get;

import org.apache.http.client.methods.CloseableHttpResponse;

import io.github.h800572003.hcp.method.BaseHcpInfo;

public class GetHcpInfo extends BaseHcpInfo {

	private final byte[] bytes;

	public GetHcpInfo(CloseableHttpResponse closeableHttpResponse, byte[] bytes) {
		super(closeableHttpResponse);
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
