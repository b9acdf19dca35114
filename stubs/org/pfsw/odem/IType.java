// Stand-in for the ODEM model's type.
package org.pfsw.odem;

import java.util.Map;

public interface IType extends IExplorationModelObject
{
	Map<String, String> getDependencies();
}
