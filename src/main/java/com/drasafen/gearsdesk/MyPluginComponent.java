/*
 * Declares a component contract whose single method returns a name.
 */
package com.drasafen.gearsdesk;

public interface MyPluginComponent
{
    String getName();
}
