package com.valdador;

import java.util.Arrays;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultEdge;

/**
 * a java object wrapper class for link
 *
 */
public class LinkCell extends DefaultEdge implements RelationEdge {

    /**
     * toDashCode matches these by value, so their contents must stay in line with toDashArray.
     */
    public static final float[] shortDash = { 1 };
    public static final float[] dottedDash = { 1, 5 };
    public static final float[] longDash = { 10 };

    /**
     * Constructs an empty link cell
     */
    public LinkCell() {
        this(null);
    }

    /**
     * Constructs a link cell
     */
    public LinkCell(Object userObject) {
        this(userObject, null);
    }

    /**
     * Constructs a link cell with the specified userObject and attributes
     */
    public LinkCell(Object userObject, AttributeMap attributes) {
        super(userObject, attributes);
    }

    /**
     * Any other array, including null or longDash, gives 8.
     */
    public static int toDashCode(float[] dashArray){
        if(Arrays.equals(dashArray, shortDash)){
            return 2;
        }else if(Arrays.equals(dashArray, dottedDash)){
            return 4;
        }else{
            return 8;
        }
    }

    /**
     * Returns a new array each time, so callers cannot alter the shared constants. Codes other
     * than 2 and 4 give the long dash.
     */
    public static float[] toDashArray(int code){
        if(code==2){
            return new float[]{ 1 };
        }else if(code==4){
            return new float[]{ 1, 5 };
        }else{
            return new float[]{ 10 };
        }
    }
}
