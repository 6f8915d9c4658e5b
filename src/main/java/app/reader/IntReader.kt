package app.reader

import app.convert.Converter
import app.model3.TreeNode
import com.dorlevan.configuration.infrastructure.messaging.proto.AreaProto

/** ScreenMapper's area converter: the area message carries no field that is read here, so each area is an empty node. */
class IntReader : Converter<TreeNode, AreaProto> {
    override fun convert(source: AreaProto): TreeNode = TreeNode()
}
