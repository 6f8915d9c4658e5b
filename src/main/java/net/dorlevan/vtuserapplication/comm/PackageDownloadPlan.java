/*
 * Holds a hash Envelope and a list of deltas, the same types as the hashInfo and deltasToApply
 * fields of OptimalPackageDownloadDecisionAction. The list reference is kept as given.
 */
package net.dorlevan.vtuserapplication.comm;

import java.util.ArrayList;
import java.util.List;

import app.transport.Envelope;

public final class PackageDownloadPlan {
	public final Envelope hashInfo;
	public final List<OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage> deltas;

	public PackageDownloadPlan(Envelope hashes, ArrayList<OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage> deltaToApply) {
		hashInfo = hashes;
		deltas = deltaToApply;
	}
}
