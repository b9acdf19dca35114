// Stand-in for the ODEM model's object.
package org.pfsw.odem;

public interface IExplorationModelObject
{
	String getName();
}
