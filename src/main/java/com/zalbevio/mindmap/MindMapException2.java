/*
 * BaseException subtype that can be built empty or around a cause.
 */
package com.zalbevio.mindmap;

public class MindMapException2 extends BaseException
{
	private static final long serialVersionUID = 3189127304044314758L;

	public MindMapException2()
	{
		super();
	}

	public MindMapException2(Throwable msg)
	{
		super(msg);
	}
}
