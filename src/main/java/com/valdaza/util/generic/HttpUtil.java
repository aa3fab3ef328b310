package com.valdaza.util.generic;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * HTTP calls to the scan console through one shared client that checks certificates and host names against the JVM trust store; the caller closes each response.
 */
public class HttpUtil {

	private static final CloseableHttpClient CLIENT = createClient();

	private static CloseableHttpClient createClient() {
		return HttpClients.custom()
				.disableCookieManagement()
				.setMaxConnTotal(200)
				.setMaxConnPerRoute(50)
				.build();
	}

	public static CloseableHttpResponse getWithoutSSL(String url, Map<String, String> headers) throws IOException {
		return execute(new HttpGet(url), headers);
	}

	public static CloseableHttpResponse deleteWithoutSSL(String url, Map<String, String> headers) throws IOException {
		return execute(new HttpDelete(url), headers);
	}

	public static CloseableHttpResponse postWithoutSSL(String url, Map<String, String> headers, String params) throws IOException {
		return execute(withBody(new HttpPost(url), params), headers);
	}

	public static CloseableHttpResponse postWithoutSSL(String url, Map<String, String> headers, HttpEntity entity) throws IOException {
		HttpPost post = new HttpPost(url);
		post.setEntity(entity);
		return execute(post, headers);
	}

	public static CloseableHttpResponse patchWithoutSSL(String url, Map<String, String> headers, String params) throws IOException {
		return execute(withBody(new HttpPatch(url), params), headers);
	}

	public static String getResultContent(HttpEntity entity, String encoding) throws IOException {
		if (entity == null) {
			return null;
		}
		return EntityUtils.toString(entity, encoding);
	}

	private static HttpRequestBase withBody(HttpEntityEnclosingRequestBase request, String params) {
		if (params != null) {
			request.setEntity(new StringEntity(params, ContentType.APPLICATION_JSON));
		}
		return request;
	}

	private static CloseableHttpResponse execute(HttpRequestBase request, Map<String, String> headers) throws IOException {
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				request.setHeader(header.getKey(), header.getValue());
			}
		}
		return CLIENT.execute(request);
	}
}
