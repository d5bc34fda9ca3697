// Stand-in for FML's side enum.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT }
