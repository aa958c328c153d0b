/*
 * Two int codes that tell an ordinary diagram node from an assistant node.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoDiagramNodeType {

	/**
	 * Node
	 */
	public final static int msoDiagramNode = 1;
	/**
	 * Assistant
	 */
	public final static int msoDiagramAssistant = 2;

}
