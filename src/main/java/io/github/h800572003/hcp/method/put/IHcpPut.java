/*
 * Describes a PUT request by its target HCP path and the raw bytes sent as its body.
 */
package io.github.h800572003.hcp.method.put;

import io.github.h800572003.hcp.method.IHcpMethod;

public interface IHcpPut  extends IHcpMethod{

	String toHcpPath();

	byte[] getPutByte();

}
