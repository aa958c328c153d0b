package com.valdador;

import org.jgraph.graph.DefaultPort;

/**
 * 
 * <p>A plain graph port.</p>
 *
 */
public class CellPort extends DefaultPort {

    /**
     * See {@link DefaultPort#DefaultPort()} for contract.
     */
    public CellPort() {
        super();
    }

    /**
     * See {@link DefaultPort#DefaultPort(Object)} for contract.
     */
    public CellPort(Object name) {
        super(name);
    }

}
