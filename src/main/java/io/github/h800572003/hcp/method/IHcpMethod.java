/*
 * Base of every request description; check takes no input and returns nothing, so it can only
 * report problems by throwing.
 */
package io.github.h800572003.hcp.method;

public interface IHcpMethod {
	void check();

}
