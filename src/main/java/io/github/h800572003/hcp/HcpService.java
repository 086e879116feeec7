/*
 * Sends GET, PUT and DELETE requests to an HCP REST endpoint through one HttpClient per instance.
 * Each typed execute calls the method object's check() first, appends its toHcpPath() to
 * option.url and hands the request to send. send adds the Authorization header computed once in
 * the constructor and turns any non-2xx status or I/O error into HcpCodeExcepton. Only GET keeps
 * the body, in a GetHcpInfo. The generic execute instead passes the parameter and this service, as
 * IHcpContext, to a caller-supplied HcpApiMethod.
 */
package io.github.h800572003.hcp;

import java.io.*;

import org.apache.commons.codec.binary.*;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.client.methods.*;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

import io.github.h800572003.hcp.exception.HcpCodeExcepton;
import io.github.h800572003.hcp.method.*;
import io.github.h800572003.hcp.method.delete.IHcpDelete;
import io.github.h800572003.hcp.method.get.*;
import io.github.h800572003.hcp.method.put.IHcpPut;
import io.github.h800572003.hcp.utils.HcpHttpClientBuilder;

public class HcpService implements IHcpService, IHcpContext {

	private final HcpOption option;
	private final CloseableHttpClient client = HcpHttpClientBuilder.build();
	private final String authorization;

	public HcpService(HcpOption option) {
		this.option = option;
		// The header is "HCP ", then the Base64 of the UTF-8 user name, a colon, and the lowercase
		// hex MD5 of the password.
		this.authorization = "HCP " + Base64.encodeBase64String(StringUtils.getBytesUtf8(option.user)) + ":"
				+ DigestUtils.md5Hex(option.password);
	}

	public <O extends Serializable, I extends IHcpMethod> O execute(HcpApiMethod<I, O> method, I param) throws HcpCodeExcepton {
		param.check();
		return method.execute(param, this);
	}

	public GetHcpInfo execute(IHcpGet hcpObjectMethod) throws HcpCodeExcepton {
		hcpObjectMethod.check();
		// The cast holds because send returns a GetHcpInfo whenever withBody is true.
		return (GetHcpInfo) send(new HttpGet(option.url + hcpObjectMethod.toHcpPath()), true);
	}

	public BaseHcpInfo execute(IHcpDelete hcpObjectMethod) throws HcpCodeExcepton {
		hcpObjectMethod.check();
		return send(new HttpDelete(option.url + hcpObjectMethod.toHcpPath()), false);
	}

	public BaseHcpInfo execute(IHcpPut hcpObjectMethod) throws HcpCodeExcepton {
		hcpObjectMethod.check();
		return send(RequestBuilder.put(option.url + hcpObjectMethod.toHcpPath())
				.setEntity(new ByteArrayEntity(hcpObjectMethod.getPutByte())).build(), false);
	}

	private BaseHcpInfo send(HttpUriRequest request, boolean withBody) throws HcpCodeExcepton {
		request.setHeader("Authorization", authorization);
		try (CloseableHttpResponse response = client.execute(request)) {
			int code = response.getStatusLine().getStatusCode();
			// Integer division keeps only the status class, so 201 gives 2 and passes, while 404
			// gives 4 and throws.
			if (code / 100 != 2) {
				throw new HcpCodeExcepton(code, null);
			}
			// The body has to be copied here because the try block closes the response on return.
			return withBody ? new GetHcpInfo(response, EntityUtils.toByteArray(response.getEntity()))
					: new BaseHcpInfo(response);
		} catch (IOException e) {
			// -1 marks a transport failure rather than a server status.
			throw new HcpCodeExcepton(-1, e);
		}
	}

	public void close() {
		HttpClientUtils.closeQuietly(client);
	}

	public HcpOption getOption() {
		return option;
	}

	public CloseableHttpClient getClient() {
		return client;
	}

	public String getAuthorization() {
		return authorization;
	}
}
