/*
 * Int codes for diagram layouts: organization chart through target are numbered 1 to 6, mixed
 * takes the separate negative code -2, and zero is not used.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoDiagramType {

	/**
	 * Mixed
	 */
	public final static int msoDiagramMixed = -2;
	/**
	 * Organization chart
	 */
	public final static int msoDiagramOrgChart = 1;
	/**
	 * Cycle
	 */
	public final static int msoDiagramCycle = 2;
	/**
	 * Radial
	 */
	public final static int msoDiagramRadial = 3;
	/**
	 * Pyramid
	 */
	public final static int msoDiagramPyramid = 4;
	/**
	 * Venn
	 */
	public final static int msoDiagramVenn = 5;
	/**
	 * Target
	 */
	public final static int msoDiagramTarget = 6;

}
