/*
 * Root launcher activity whose behaviour all comes from TiRootActivity, with nothing added here.
 */
package com.br.zenletix;

import org.appcelerator.titanium.TiRootActivity;

public final class ZenleTixActivity extends TiRootActivity
{
}
