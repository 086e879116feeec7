/*
 * Describes a DELETE request by the HCP path it targets.
 */
package io.github.h800572003.hcp.method.delete;

import io.github.h800572003.hcp.method.IHcpMethod;

public interface IHcpDelete extends IHcpMethod {

	String toHcpPath();

}
