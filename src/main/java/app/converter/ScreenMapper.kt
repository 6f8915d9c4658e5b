package app.converter

import app.convert.Converter
import app.mapping.Mapper
import app.model3.Catalog3
import app.model3.TreeNode
import com.dorlevan.configuration.infrastructure.messaging.proto.AreaProto
import com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProto

class ScreenMapper(
    private val areaMapper: Converter<TreeNode, AreaProto>): Mapper<Catalog3>,
    Converter<Catalog3, ScreenProto> {

    override fun convert(proto: ScreenProto): Catalog3 = Catalog3(
        proto.name,
        proto.orientationLandscape,
        proto.orientationPortrait,
        proto.visualAreasLandscapeList.map { areaMapper.convert(it) },
        proto.visualAreasPortraitList.map { areaMapper.convert(it) },
        proto.attributesMap
    )

    override fun fromBytes(bs: ByteArray): Catalog3 = convert(ScreenProto.parseFrom(bs))
}
