package com.valdaza.facade.generic;

/**
 * for quick transaction <p/> e.g.
 *
 * <pre>
 * <code>  
 * public void k1() throws Exception {
 *     super.doTransaction(new ServiceClosure.isNotReturn(){
 *
 *           @Override
 *           public void run() throws Exception {
 *           	
 *           		{biz code}
 *           }
 *       });
 * }
 * </code>
 * </pre>
 */
public interface ServiceClosure {

	/**
	 * Callback run by FacadeSupport.doTransaction when the block yields a value; any exception
	 * thrown propagates out of run.
	 */
	public interface isRetrun<T> {
		public T run() throws Exception;
	}

	/**
	 * Callback for a transactional block with no result, as in the example above.
	 */
	public interface isNotReturn {
		public void run() throws Exception;
	}
}
