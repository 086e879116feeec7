package io.github.h800572003.hcp.method.get;

import io.github.h800572003.hcp.method.IHcpMethod;

/**
 * HCP GET request; toHcpPath returns the path to request.
 *
 */
public interface IHcpGet extends IHcpMethod {

	String toHcpPath();

}
