/*
 * Pluggable operation that turns a request parameter plus the context's option, client and
 * authorization into a Serializable result, or throws HcpCodeExcepton.
 */
package io.github.h800572003.hcp.method.get;

import io.github.h800572003.hcp.IHcpContext;
import io.github.h800572003.hcp.exception.HcpCodeExcepton;
import io.github.h800572003.hcp.method.IHcpMethod;

import java.io.Serializable;

public interface HcpApiMethod<I extends IHcpMethod, O extends Serializable> {

	O execute(I hcpObjectMethod, IHcpContext contextTool) throws HcpCodeExcepton;

}
