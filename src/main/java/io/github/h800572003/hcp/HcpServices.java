/*
 * Factory that returns a fresh HcpService wrapping the given HcpOption on every call.
 */
package io.github.h800572003.hcp;

public class HcpServices {

	public IHcpService getService(HcpOption hcpOption) {
		return new HcpService(hcpOption);
	}
}
