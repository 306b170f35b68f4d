/* Stand-in for the ad SDK's missing class of this name: no ad server is reached; written from the SDK's own callers. */
package com.lorrera.mogosdk.natives.service;

import com.lorrera.mogosdk.controller.service.UpdateService;

/** Counts an advertised app's activation; nothing is counted here, so, like UpdateService, it stops at once. */
public class ActService extends UpdateService {
}
