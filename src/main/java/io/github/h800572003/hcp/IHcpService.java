/*
 * Entry point for HCP calls. The GET, DELETE and PUT overloads each take a request description and
 * return header-based info. The generic execute instead passes its parameter to a caller-supplied
 * HcpApiMethod and returns that method's Serializable result. Any failure surfaces as
 * HcpCodeExcepton.
 */
package io.github.h800572003.hcp;

import io.github.h800572003.hcp.exception.HcpCodeExcepton;
import io.github.h800572003.hcp.method.BaseHcpInfo;
import io.github.h800572003.hcp.method.IHcpMethod;
import io.github.h800572003.hcp.method.delete.IHcpDelete;
import io.github.h800572003.hcp.method.get.GetHcpInfo;
import io.github.h800572003.hcp.method.get.HcpApiMethod;
import io.github.h800572003.hcp.method.get.IHcpGet;
import io.github.h800572003.hcp.method.put.IHcpPut;

import java.io.Serializable;

public interface IHcpService {

	<O extends Serializable, I extends IHcpMethod> O execute(HcpApiMethod<I, O> method, I param) throws HcpCodeExcepton;

	GetHcpInfo execute(IHcpGet hcpObjectMethod) throws HcpCodeExcepton;

	BaseHcpInfo execute(IHcpDelete hcpObjectMethod) throws HcpCodeExcepton;

	BaseHcpInfo execute(IHcpPut hcpObjectMethod) throws HcpCodeExcepton;

	void close();

}
