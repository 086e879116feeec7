/*
 * Builds the Apache HTTP client used for requests, with a custom SSL context, a 70-second
 * connection lifetime and at most 100 pooled connections. Any failure while building is logged and
 * turned into a null return instead of an exception.
 */
package io.github.h800572003.hcp.utils;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.ssl.SSLContextBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HcpHttpClientBuilder {

	private static final Logger log = LoggerFactory.getLogger(HcpHttpClientBuilder.class);

	

	public static CloseableHttpClient build() {
		try {

			// 設置SSLContext
			SSLContext sslContext = SSLContextBuilder.create().useProtocol("SSL")
					.build();
			// Pooled connections older than 70 seconds are not reused. Total connections across
			// all routes are capped at 100, so a 101st concurrent request waits for a free one.
			final HttpClientBuilder httpClientBuilder = HttpClientBuilder.create().setSslcontext(sslContext)
					.setConnectionTimeToLive(70, TimeUnit.SECONDS)
					.setMaxConnTotal(100);
			// 創建Httpclient對象
			return httpClientBuilder.build();
		} catch (Exception e) {
			log.error("get CloseableHttpClient ", e);
		}
		// Reached only when building threw, so callers must handle a null client.
		return null;
	}

}
