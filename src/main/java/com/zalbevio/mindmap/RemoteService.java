/*
 * JAX-RPC service interface that adds no members to javax.xml.rpc.Service.
 */
package com.zalbevio.mindmap;

import javax.xml.rpc.Service;

public interface RemoteService extends Service {
}
