/*
 * Keeps a thread-safe list of requests so they can be cancelled one at a time or all at once. Each
 * added request gets a back-reference to this registry.
 */
package com.lorrirex.networkutils.network;

import com.lorrirex.networkutils.network.request.BaseRequest;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 请求队列
 */
public class RequestRegistry {
    private CopyOnWriteArrayList<BaseRequest> requests = new CopyOnWriteArrayList<>();
 
    public void cancelAll() {
    	// Copy-on-write iteration walks a snapshot, so changes made to the list while cancel runs
    	// do not disturb the loop.
    	for (BaseRequest a : requests) {
			a.cancel();
		}
         requests.clear();
    }
 
    public boolean add(BaseRequest request) {
        boolean flag = false;
        // An equals-based lookup keeps a request from being added twice; in that case the method
        // returns false.
        if(requests.indexOf(request)<0) {
        	requests.add(request);
        	request.setQueue(this);
			flag = true;
        }             
        return flag;
    }
 
    public boolean remove(BaseRequest request) {
    	boolean flag = false;
		if (requests.indexOf(request) >= 0) {
			request.cancel();
			requests.remove(request);
			flag = true;
		} 
		return flag;
	}
}
