/*
 * Empty interface with no methods; implementing it adds no behavior or contract.
 */
package com.example.privateorder.Mvp;

public interface BaseMoudel {
    
}
