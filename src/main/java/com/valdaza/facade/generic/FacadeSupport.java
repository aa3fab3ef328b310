/*
 * Subclasses wrap service work in doTransaction; the no-result form adapts its closure to the
 * result form, which drives the injected Spring transaction manager.
 */
package com.valdaza.facade.generic;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Base of the facades: runs a ServiceClosure in one transaction, rolled back on any exception, which is rethrown as is.
 */
public abstract class FacadeSupport {

	@Autowired
	private PlatformTransactionManager transactionManager;

	public void doTransaction(final ServiceClosure.isNotReturn closure) throws Exception {
		// Both forms share one path; the wrapper always returns null.
		doTransaction(new ServiceClosure.isRetrun<Object>() {
			@Override
			public Object run() throws Exception {
				closure.run();
				return null;
			}
		});
	}

	public <T> T doTransaction(ServiceClosure.isRetrun<T> closure) throws Exception {
		// DefaultTransactionDefinition uses REQUIRED propagation, so a call made inside an active
		// transaction joins it instead of opening a new one.
		TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
		T result;
		try {
			result = closure.run();
		} catch (Throwable e) {
			try {
				transactionManager.rollback(status);
			} catch (RuntimeException | Error rollbackError) {
				// A failed rollback is attached to the original exception, which is still the one
				// thrown.
				e.addSuppressed(rollbackError);
			}
			throw e;
		}
		transactionManager.commit(status);
		return result;
	}
}
