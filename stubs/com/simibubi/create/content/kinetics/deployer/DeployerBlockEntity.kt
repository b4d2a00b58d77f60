// Stand-in for Create.
package com.simibubi.create.content.kinetics.deployer

class DeployerBlockEntity
